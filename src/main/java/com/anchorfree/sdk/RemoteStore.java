package com.anchorfree.sdk;

/**
 * The store that remote config loaders are given.
 */
public class RemoteStore {
}
