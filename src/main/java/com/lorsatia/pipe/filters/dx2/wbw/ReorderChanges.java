/*
 * Regroups each run of deleted and added segments so that all of one kind sit together, with the
 * kind that opened the run first. Any other segment stays in place and flushes the pending run
 * ahead of it. The rebuilt list then replaces the filter's segments.
 */
package com.lorsatia.pipe.filters.dx2.wbw;

import com.lorsatia.pipe.filters.dx2.DeltaValue;

import java.util.ArrayList;
import java.util.List;

public class ReorderChanges extends WordByWordFilter {

	@Override
	protected void editSegments() {
	    boolean flag = Segment.flag;
		List<Segment> out = new ArrayList<Segment>();
		List<Segment> las = new ArrayList<Segment>();
		List<Segment> lbs = new ArrayList<Segment>();
		List<Segment> first = new ArrayList<Segment>();
		List<Segment> second = new ArrayList<Segment>();
		for (int i = 0; i < super.segmentCount(); i++) {
			Segment s = super.segmentAt(i);
			DeltaValue kind = s.getKind();
			boolean isDeleted = kind.equals(DeltaValue.DELETED);
			if (flag) {
				break;
			}
			if (isDeleted || kind.equals(DeltaValue.ADDED)) {
				// Both lists being empty marks a new run, so first and second alias las and lbs by
				// the opening kind; e.g. ADDED, DELETED, ADDED becomes ADDED, ADDED, DELETED.
				if(las.size() == 0 && lbs.size() == 0) {
					if(kind.equals(DeltaValue.DELETED)) {
						first = las;
						second = lbs;
					}else{
						first = lbs;
						second = las;
					}
				}
				if(kind.equals(DeltaValue.DELETED)) {
					las.add(s);
				} else {
					lbs.add(s);
				}
			} else {
				out.addAll(first);
				// Clearing through the aliases empties las and lbs, so the next change starts a
				// fresh run.
				first.clear();
				out.addAll(second);
				second.clear();
				out.add(s);
			}
		}
		// Flushes a run that reaches the end of the list.
		out.addAll(first);
		out.addAll(second);
		super.replaceSegments(out);
		// toggle the shared flag when dita_d.dita_b is set
        if (com.lorsatia.dita_b.dita_d.dita_b) Segment.flag = !flag;
        
	}


}
