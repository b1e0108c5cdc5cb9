// Stand-in for the Baidu Map SDK (not served): a plain, non-drawing replacement holding only the
// members the project calls, so map screens run without the real SDK.
package com.baidu.mapapi.search.geocode;

/** Type only: the project declares a field of it and never calls it. */
public class GeoCoder {
}
