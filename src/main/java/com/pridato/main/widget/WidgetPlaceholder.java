/*
 * An empty package-private class with no fields or methods.
 */
package com.pridato.main.widget;

class WidgetPlaceholder {

}
