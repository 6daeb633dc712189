package com.lorsatia.pipe.filters.dx2.wbw;

import com.lorsatia.pipe.filters.dx2.dita_a;

public abstract class Segment {
    private dita_a kind;
    private String text;
    private String oldText;
    private String newText;
    public static boolean flag;
    
    public Segment() {}
    
    public Segment(dita_a kindIn) {
        kind = kindIn;
    }
    
	public dita_a getKind() {
		return kind;
	}
	public void setKind(dita_a kind) {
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
