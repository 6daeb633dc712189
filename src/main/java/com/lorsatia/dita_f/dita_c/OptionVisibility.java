package com.lorsatia.dita_f.dita_c;

/**
 * How an option is offered to the user: OPTIONAL ones are shown, HIDDEN ones are not.
 */
public enum OptionVisibility
{
  OPTIONAL, HIDDEN
}
