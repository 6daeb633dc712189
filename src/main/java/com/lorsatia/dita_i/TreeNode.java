package com.lorsatia.dita_i;

/**
 * A node of a compared tree: an element (TreeElement) or a leaf (TreeLeaf, a text or an attribute).
 */
public interface TreeNode {

  /** A short description of this node, for messages. */
  public String nodeDescription();

  /** The location path of the given node, for messages. */
  public String locationPath(TreeNode node);

  /** Whether the given node has the same kind and name as this one. */
  public boolean sameKindAndName(TreeNode node);

  /** Whether this node is a leaf. */
  public boolean isLeaf();

  /** Whether this node is an element. */
  public boolean isElement();
}
