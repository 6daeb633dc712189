package com.lorsatia.dita_i;

public interface PairMatcher {
    /**
     * Returns true if the items match and false otherwise.
     **/
    boolean matches(TreeNode member, TreeNode other);
}
