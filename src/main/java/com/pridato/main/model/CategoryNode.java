/*
 * Serializable tree node holding a title, a label and a list of child nodes; getChildren returns
 * null until the package-private children field is assigned.
 */
package com.pridato.main.model;

import java.io.Serializable;
import java.util.List;

public class CategoryNode implements Serializable {
    public CategoryNode() {

    }

    public CategoryNode(String label, String title) {
        this.label = label;
        this.title = title;
    }

    String title;
    String label;

    public List<CategoryNode> getChildren() {
        return children;
    }

    public String getTitle() {
        return title;
    }

    List<CategoryNode> children;
}
