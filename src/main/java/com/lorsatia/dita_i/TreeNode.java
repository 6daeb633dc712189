package com.lorsatia.dita_i;

/**
 * A node of a compared tree: an element (TreeElement) or a leaf (dita_x, a text or an attribute).
 */
public interface TreeNode {

  /** A short description of this node, for messages. */
  public String dita_z();

  /** The location path of the given node, for messages. */
  public String dita_b(TreeNode node);

  /** Whether the given node has the same kind and name as this one. */
  public boolean dita_a(TreeNode node);

  /** Whether this node is a leaf. */
  public boolean dita_x();

  /** Whether this node is an element. */
  public boolean dita_w();
}
