package com.lorsatia.pipe.filters.dx2.wbw.dita_a;

import com.lorsatia.pipe.filters.dx2.DeltaValue;
import com.lorsatia.pipe.filters.dx2.wbw.Segment;
import com.lorsatia.pipe.filters.dx2.wbw.WordByWordFilter;

import org.xml.sax.SAXException;

public final class UnchangedWrapper extends WordByWordFilter {

	@Override
	public void setwrapUnchangedText(String wrapUnchangedText) {
		super.setwrapUnchangedText(wrapUnchangedText);
	}

	

	@Override
	protected void writeSegments() throws SAXException {
		boolean flag = SplitMarkedSegments.flag;
		if (super.segmentCount() == 0)
			return;

		for (int i = 0; i < super.segmentCount(); i++) {
			Segment segment = super.segmentAt(i);
			int curPos = i;
			StringBuffer textBuffer = new StringBuffer();
			StringBuffer oldTextBuffer = new StringBuffer();
			StringBuffer newTextBuffer = new StringBuffer();
			if (flag) {
				return;
			}
			if (segment.getKind().equals(DeltaValue.UNCHANGED)) {
				// if I've encountered an unchanged text segment collect up all unchanged text
				// segments until I hit a changed text segment or the end of data.
				while (true) {
					if (segment.getText() != null) {
						textBuffer.append(segment.getText());
					}
					curPos++;
					if (curPos < super.segmentCount()) {
						segment = super.segmentAt(curPos);
					}
					if (curPos < super.segmentCount()
							&& segment.getKind().equals(
									DeltaValue.UNCHANGED)) {
						continue;
					} else {
						break;
					}
				}
				if (wrapUnchanged) {
					writeChange(textBuffer.toString(), textBuffer.toString());
				} else {
					writeText(textBuffer.toString().toCharArray(), 0, textBuffer.length());
				}
			} else {
				// deal with changed text segments
				while (true) {
					if(segment.getKind().equals(DeltaValue.UNCHANGED)) {
						// if I encounter unchanged text segments along the way they need
						// to be added to both the old and new text buffers
						if (segment.getText() != null) {
							oldTextBuffer.append(segment.getText());
							newTextBuffer.append(segment.getText());
						}
					} else {
						// if I encounter changed segments of any type they might want
						// to specify alternative Old and New values to use as segment
						// text
						if (segment.getOldText() != null) {
							oldTextBuffer.append(segment.getOldText());
						}
						if (segment.getNewText() != null) {
							newTextBuffer.append(segment.getNewText());
						}
					}
					curPos++;
					if (curPos < super.segmentCount()) {
						segment = super.segmentAt(curPos);
					}
					if (curPos < super.segmentCount()
							&& !segment.getKind().equals(DeltaValue.UNCHANGED)) {
						// if not at end of data and I'm still dealing with changed segments continue
						// to the next segment and its subsequent segments
						continue;
					} else {
						// I've hit a segment that isn't a change type after encountering one or more
						// changed segment types so wrap the old and new text of these segments in a change
						// and continue processing
						writeChange(oldTextBuffer.toString(),newTextBuffer.toString());
						break;
					}
				}
			}
			i = curPos-1;

		}
		super.clearSegments();
	}
}
