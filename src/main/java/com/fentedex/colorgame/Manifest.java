/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.fentedex.colorgame;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.fentedex.colorgame.permission.C2D_MESSAGE";
	}
}
