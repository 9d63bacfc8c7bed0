/*
 * Adds two mutable static ints to the inherited AppConfig settings.
 */
package com.pridato.niunaiand;

public class ProjectConfig extends  com.pridato.main.AppConfig {
	public static int counter=0;
	public static int imageWidth = 720;




}
