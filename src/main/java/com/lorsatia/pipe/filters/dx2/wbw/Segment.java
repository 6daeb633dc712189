/*
 * Holds one word-by-word segment: a change kind plus plain, old and new text, each set
 * independently. Subclasses supply a fixed string through getValue.
 */
package com.lorsatia.pipe.filters.dx2.wbw;

import com.lorsatia.pipe.filters.dx2.DeltaValue;

public abstract class Segment {
    private DeltaValue kind;
    private String text;
    /**
     * Changed segments use oldText and newText as their old and new text, while unchanged ones use
     * text.
     */
    private String oldText;
    private String newText;
    public static boolean flag;
    
    public Segment() {}
    
    public Segment(DeltaValue kindIn) {
        kind = kindIn;
    }
    
	public DeltaValue getKind() {
		return kind;
	}
	public void setKind(DeltaValue kind) {
		this.kind = kind;
	}
	public String getNewText() {
		return newText;
	}
	public void setNewText(String newText) {
		this.newText = newText;
	}
	public String getOldText() {
		return oldText;
	}
	public void setOldText(String oldText) {
		this.oldText = oldText;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	
    public abstract String getValue();
	
}
