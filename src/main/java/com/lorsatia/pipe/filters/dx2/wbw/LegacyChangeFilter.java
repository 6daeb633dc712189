/*
 * A deprecated word-by-word filter that adds nothing to its base class.
 */
package com.lorsatia.pipe.filters.dx2.wbw;

@Deprecated
public class LegacyChangeFilter extends WordByWordFilter {
	
	

}
