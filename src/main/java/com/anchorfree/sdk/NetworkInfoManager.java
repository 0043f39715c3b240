package com.anchorfree.sdk;

/**
 * The network state source that remote config repositories are given.
 */
public class NetworkInfoManager {
}
