package com.lorsatia.pipe.filters;

/**
 * Where a preserved item stands relative to the root element.
 */
enum ItemPosition {
  /**
   * The two filters match these by name(), and IN_ROOT is never written as an attribute.
   */
  BEFORE_ROOT, IN_ROOT, AFTER_ROOT
}
