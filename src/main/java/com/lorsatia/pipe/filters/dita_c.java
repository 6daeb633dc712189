package com.lorsatia.pipe.filters;

/**
 * Where a comment or processing instruction stands relative to the root element.
 */
enum dita_c {
  BEFORE_ROOT, IN_DTD, IN_ROOT, AFTER_ROOT
}
