/*
 * A tree node that also carries key, title, href, format, scope and type strings, with child
 * topics as both a set and a map.
 */
package com.lorsatia.dita_i;

import java.util.Map;
import java.util.Set;

public interface Topic extends TreeNode {
    public String getKey();

    public String getTitle();

    public String getHref();

    public String getFormat();

    public String getScope();

    public String getType();

    public Set<Topic> getChildren();

    public Map<String, Topic> getChildMap();
}
