/*
 * Holds the single binding id, 0, which the mapper names "_all".
 */
package com.example.backupapp;

public class BR {
  public static final int _all = 0;
}
