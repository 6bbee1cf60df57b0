package com.brightcove.iabparser.vast;

import java.util.Map;

/**
 * One element of a CreativeExtension kept as it came: its name, its attributes and its content
 * (its text, or a List of its child VASTElements).
 */
public class VASTElement {

  private final String name;
  private final Map<String, String> attributes;
  private final Object content;

  public VASTElement(String name, Map<String, String> attributes, Object content) {
    this.name = name;
    this.attributes = attributes;
    this.content = content;
  }

  public String getName() {
    return name;
  }

  public Map<String, String> getAttributes() {
    return attributes;
  }

  public Object getContent() {
    return content;
  }
}
