/*
 * Holds one home grid entry's drawable id and label for HomeAdapter.
 */
package com.elrazo.main.ui.home

class HomeFunc(var funcIcon: Int, var funcName:String?)
