package com.lorsatia.dita;

/**
 * An attribute, optionally in a namespace, with its value; used to name the attributes added
 * to changed elements (see {@link DitaCompare#setNewVersionAtts(java.util.Set)}).
 */
public final class AttributeWithValue {

  private final String uri;
  private final String prefix;
  private final String name;
  private final String value;

  /**
   * An attribute in a namespace.
   * @param uri the namespace URI
   * @param prefix the namespace prefix
   * @param name the local name
   * @param value the value
   */
  public AttributeWithValue(String uri, String prefix, String name, String value) {
    this.uri = uri;
    this.prefix = prefix;
    this.name = name;
    this.value = value;
  }

  /**
   * An attribute in no namespace.
   * @param name the name
   * @param value the value
   */
  public AttributeWithValue(String name, String value) {
    this(null, null, name, value);
  }

  /**
   * Returns the attribute as one token, <code>[uri]prefix:name=value;</code> or
   * <code>name=value;</code>, ended by the delimiter that separates attributes in a list.
   */
  @Override
  public String toString() {
    String s = name + "=" + value + ";";
    return uri == null ? s : "[" + uri + "]" + prefix + ":" + s;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof AttributeWithValue && toString().equals(o.toString());
  }

  @Override
  public int hashCode() {
    return toString().hashCode();
  }
}
