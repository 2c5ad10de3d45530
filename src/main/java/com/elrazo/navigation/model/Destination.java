/*
 * Mutable public-field record describing one destination; it has no behaviour.
 */
package com.elrazo.navigation.model;

public class Destination {
    public boolean asStarter;
    public String pageUrl;
    public String clazName;
    public int id;
    public String destType;
}
