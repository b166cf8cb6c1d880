/*
 * Gives each bindable property name a fixed integer id, in alphabetical order after _all, so
 * binding code can refer to properties by number.
 */
package com.example.ugcswag.reels;

public class BR {
  /**
   * In Android data binding, id zero, _all, refers to every property at once.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int assetItem = 2;

  public static final int callback = 3;

  public static final int dataModel = 4;

  public static final int index = 5;

  public static final int playlistItem = 6;

  public static final int position = 7;

  public static final int progress = 8;

  public static final int rowItem = 9;

  public static final int sendText = 10;
}
