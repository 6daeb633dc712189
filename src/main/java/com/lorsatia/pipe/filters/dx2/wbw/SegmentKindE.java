package com.lorsatia.pipe.filters.dx2.wbw;

import com.lorsatia.pipe.filters.dx2.DeltaValue;

public class SegmentKindE extends Segment {
    private static final String value = decode(prepare("4k\u0004\u000fd")); // space
    
    public SegmentKindE() {}

    public SegmentKindE(DeltaValue kindIn) {
        super(kindIn);
    }
    
    public String getValue() {
        return value;
    }

    // strings shorter than two chars get an extra XOR on their first char
    private static char[] prepare(String in) {
        char[] s = in.toCharArray();
		if(s.length<2){
			s[0] = (char) (s[0] ^ 0x01);
		}
        return s;
    }

    // XOR with a repeating five-value key
    private static String decode(char[] s) {
        for (int i = 0; i < s.length; i++) {
            s[i] = (char) (s[i] ^ new int[]{0x47, 0x1B, 0x65, 0x6C, 0x01}[i % 5]);
        }
        return new String(s).intern();
    }
}
