package com.lorsatia.pipe.filters;

/**
 * Where the replacement text of a referenced entity comes from.
 */
enum EntityKind {
  /**
   * INTERNAL for text given in the declaration, EXTERNAL for text read through its identifiers.
   */
  INTERNAL, EXTERNAL
}
