// Stand-in for Baidu's location options: the stand-in client takes every fix with its address.
package com.baidu.location;

/**
 * Has none of Baidu's setters, such as setIsNeedAddress and setScanSpan.
 */
public final class LocationClientOption {
}
