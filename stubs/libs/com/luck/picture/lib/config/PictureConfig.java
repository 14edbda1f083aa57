// Stand-in for library PictureSelector 2.x (com.luck.picture): not served by the registry.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
}
