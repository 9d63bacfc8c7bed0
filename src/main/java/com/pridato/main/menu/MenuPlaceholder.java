/*
 * Package-private class with no fields or methods.
 */
package com.pridato.main.menu;

class MenuPlaceholder {
}
