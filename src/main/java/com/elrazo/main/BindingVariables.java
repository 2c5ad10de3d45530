package com.elrazo.main;

/**
 * These ids are compared against the variableId passed to setVariable. Changing either value
 * breaks that dispatch unless the callers use the same number.
 */
public class BindingVariables {
    public static final int homeVm = 13;
    public static final int userVm = 14;
}
