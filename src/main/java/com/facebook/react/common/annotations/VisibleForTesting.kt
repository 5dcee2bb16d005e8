package com.facebook.react.common.annotations

/** Denotes that the class member is visible only for testing. */
public annotation class VisibleForTesting
