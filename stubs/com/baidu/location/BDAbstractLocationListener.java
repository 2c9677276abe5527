// Stand-in for Baidu's location listener: hears each fix of the client it is registered with.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
