// Stand-in for library UMeng Share (com.umeng.socialize): not served by the registry.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
