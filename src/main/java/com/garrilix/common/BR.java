package com.garrilix.common;

/**
 * These ids are the keys of the mapper's InnerBrLookup and must match it.
 */
public class BR {
  public static final int _all = 0;

  public static final int errorMessage = 1;

  public static final int isTranslucent = 2;

  public static final int retryCallback = 3;
}
