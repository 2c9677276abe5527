// Stand-in for SensorsData's marker on instrumented click handlers.
package com.sensorsdata.analytics.android.sdk;

public @interface SensorsDataInstrumented {
}
