/*
 * Reads the fragment's title and city code from its arguments bundle when the router injects into
 * it. Both reads call getArguments() directly, so arguments must already be set on the fragment at
 * injection time.
 */
package com.obraren.weather;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringDecoder;

public class AirQualityFragment$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AirQualityFragment substitute = (AirQualityFragment)target;
    // A missing key leaves the field null, and null replaces any value the field held before.
    substitute.title = substitute.getArguments().getString(StringDecoder.decode(""));
    substitute.cityCode = substitute.getArguments().getString(StringDecoder.decode(""));
  }
}
