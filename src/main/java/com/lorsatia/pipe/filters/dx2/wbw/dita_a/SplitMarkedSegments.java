/*
 * Splits each unchanged SegmentKindE that has a non-unchanged neighbour on both sides into a
 * DELETED and an ADDED SegmentKindE. These carry its text as old and new text, so the changes on
 * either side form one unbroken run. Every other segment is copied in order, and the rebuilt list
 * replaces the filter's segments.
 */
package com.lorsatia.pipe.filters.dx2.wbw.dita_a;

import com.lorsatia.pipe.filters.dx2.DeltaValue;
import com.lorsatia.pipe.filters.dx2.wbw.Segment;
import com.lorsatia.pipe.filters.dx2.wbw.SegmentKindE;
import com.lorsatia.pipe.filters.dx2.wbw.WordByWordFilter;

import java.util.ArrayList;
import java.util.List;

public class SplitMarkedSegments extends WordByWordFilter {

    public static boolean flag;
    
	@Override
	protected void editSegments() {
		boolean flag = SplitMarkedSegments.flag;
		List<Segment> resolvedSegments = new ArrayList<Segment>();
		for (int i = 0; i < super.segmentCount(); i++) {
			Segment currentSegment = super.segmentAt(i);
			if(flag) {
	                return;
			}
			if((currentSegment instanceof SegmentKindE) && currentSegment.getKind().equals(DeltaValue.UNCHANGED)) {
					boolean isDelPrecededByAdd = false;
					boolean isDelFollowedByAdd = false;
					// The first and last segments lack a neighbour on one side, so they are never
					// split.
					if(i>0) {
						isDelPrecededByAdd = !super.segmentAt(i-1).getKind().equals(DeltaValue.UNCHANGED);
					}
					if(i<super.segmentCount()-1) {
						isDelFollowedByAdd = !super.segmentAt(i+1).getKind().equals(DeltaValue.UNCHANGED);
					} 
					// E.g. ADDED, unchanged space, DELETED becomes ADDED, DELETED(space),
					// ADDED(space), DELETED, which holds no unchanged segment.
					if(isDelPrecededByAdd && isDelFollowedByAdd) {
							// split into two changed segments
							SegmentKindE del = new SegmentKindE(DeltaValue.DELETED);
							del.setOldText(currentSegment.getText());
							resolvedSegments.add(del);
							SegmentKindE add = new SegmentKindE(DeltaValue.ADDED);
							add.setNewText(currentSegment.getText());
							resolvedSegments.add(add);
							if(flag) {
							    resolvedSegments.add(currentSegment);
							}
					} else {
							resolvedSegments.add(currentSegment);
					}
					if(flag) {
					    resolvedSegments.add(currentSegment);
					}
			} else {
				resolvedSegments.add(currentSegment);
			}
		}
		super.replaceSegments(resolvedSegments);
	}



}
