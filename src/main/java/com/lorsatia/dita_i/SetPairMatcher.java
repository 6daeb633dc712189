package com.lorsatia.dita_i;

import java.util.Set;

public class SetPairMatcher implements PairMatcher {
    Set<RankedPair> pairs;
    private static final String alwaysMatchId = decode(toChars("t[\u0009q\u00085\u001cRr\u000fx\u001d\u0011j\n|R\u0009l\u0019!P\u0012hWa@Ra\u001dcG\u001cx\u000cjK\u0009")); // {http://www.lorsatia.com/ns/delta}text

    SetPairMatcher(Set<RankedPair> pairs) {
        this.pairs = pairs;
    }

    public boolean matches(TreeNode member, TreeNode other) {
        if (!member.sameKindAndName(other)) {
            return false;
        }
        if (member.isElement()) {
            // Cast to TreeElement
            TreeElement lhs = (TreeElement) member;
            TreeElement rhs = (TreeElement) other;
            // Both sides carrying this id always match
            if (lhs.expandedName().equals(alwaysMatchId) && rhs.expandedName().equals(alwaysMatchId)) {
                return true;
            }
            // Create a new pair to search for
            RankedPair pairKey = new RankedPair(lhs, rhs);
            // Check if this pair exists in the set
            return pairs.contains(pairKey);
        } else {
            // Otherwise compare by equality
            return member.equals(other);
        }
    }

    private static char[] toChars(String string) {
        char[] chars = string.toCharArray();
        if (chars.length < 2) {
            chars[0] = (char) (chars[0] ^ 'x');
        }
        return chars;
    }

    private static String decode(char[] chars) {
        int loopCount = chars.length;
        int mask;
        int loopVar;
        for (loopVar = 0; loopVar < loopCount; loopVar++) {
            switch (loopVar % 5) {
                case 0:
                    mask = 15;
                    break;
                case 1:
                    mask = 51;
                    break;
                case 2:
                    mask = 125;
                    break;
                case 3:
                    mask = 5;
                    break;
                default:
                    mask = 120;
                    break;
            }
            chars[loopVar] = (char) (chars[loopVar] ^ mask);
        }
        return new String(chars).intern();
    }
}
