package com.alverio.qqytzb.adapter;

/**
 * Adapter of a user's posts on the profile page; the page declares one but lists the posts with
 * DynamicAdapter, so nothing of it is used.
 */
public class UserPublishAdapter {
}
