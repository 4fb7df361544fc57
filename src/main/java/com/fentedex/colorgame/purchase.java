package com.fentedex.colorgame;

/**
 * The purchase screen, which repeatpurchase already is: getObject() (repeatpurchase.class, so
 * StartActivity opens repeatpurchase), mostCurrent and _process_globals are inherited.
 */
public class purchase extends repeatpurchase {
}
