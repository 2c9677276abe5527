/*
 * Builds the app's view models for ViewModelProvider through a single shared factory that holds
 * the Application. getInstance creates that factory lazily under double-checked locking, and
 * create picks the view model by testing the requested class against ten known types in a fixed
 * order. Most models receive the stored Application, two take no arguments, and an unmatched class
 * raises IllegalArgumentException.
 */
package com.obraren.weather;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obraren.calendar.viewmodel.CalendarDetailViewModel;
import com.obraren.calendar.viewmodel.CalendarViewModel;
import com.obraren.weather.viewmodel.CityLocationViewModel;
import com.obraren.weather.viewmodel.CityManagerViewModel;
import com.obraren.weather.viewmodel.CitySearchViewModel;
import com.obraren.weather.viewmodel.CityWeatherViewModel;
import com.obraren.weather.viewmodel.MainViewModel;
import com.obraren.weather.viewmodel.MineViewModel;
import com.obraren.weather.viewmodel.SettingViewModel;
import com.obraren.weather.viewmodel.WeatherViewModel;

import unnamed.StringDecoder;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

  /**
   * Volatile, so the double-checked lock in getInstance publishes a fully built factory to other
   * threads; the annotation silences the lint warning about a static field holding a context.
   */
  @SuppressLint("StaticFieldLeak")
  public static volatile ViewModelFactory instance;

  /**
   * Passed to every model built below except CitySearchViewModel and WeatherViewModel, whose
   * constructors take no arguments.
   */
  public final Application application;

  public ViewModelFactory(Application application) {
    this.application = application;
  }

  public static ViewModelFactory getInstance(Application application) {
    // The outer check skips locking once the factory exists; the inner check stops two threads
    // that both saw null from each building one. Only the call that builds the factory uses its
    // application argument, and later calls return that first factory whatever they pass.
    if (instance == null) {
      synchronized (ViewModelFactory.class) {
        if (instance == null) {
          instance = new ViewModelFactory(application);
        }
      }
    }
    ViewModelFactory factory = instance;
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
    return factory;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // Branches are tried in order, and the first where modelClass is the listed class or a
    // supertype of it wins, so a request for a common supertype of several listed models gets
    // whichever comes first. Each call builds a new instance; reuse is left to the
    // ViewModelProvider store.
    if (modelClass.isAssignableFrom(CitySearchViewModel.class)) {
      CitySearchViewModel model = new CitySearchViewModel();
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("i am a java");
      }
      // Unchecked cast; it holds because the branch test guarantees modelClass is
      // CitySearchViewModel or a supertype of it, and every later return follows the same pattern.
      return (T) model;
    } else if (modelClass.isAssignableFrom(CityManagerViewModel.class)) {
      CityManagerViewModel model = new CityManagerViewModel(application);
      if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
      }
      return (T) model;
    } else if (modelClass.isAssignableFrom(CalendarViewModel.class)) {
      CalendarViewModel model = new CalendarViewModel(application);
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("i am a java");
      }
      return (T) model;
    } else if (modelClass.isAssignableFrom(CityWeatherViewModel.class)) {
      CityWeatherViewModel model = new CityWeatherViewModel(application);
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      return (T) model;
    } else if (modelClass.isAssignableFrom(WeatherViewModel.class)) {
      WeatherViewModel model = new WeatherViewModel();
      if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
      }
      return (T) model;
    } else if (modelClass.isAssignableFrom(CalendarDetailViewModel.class)) {
      CalendarDetailViewModel model = new CalendarDetailViewModel(application);
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      return (T) model;
    } else if (modelClass.isAssignableFrom(CityLocationViewModel.class)) {
      CityLocationViewModel model = new CityLocationViewModel(application);
      for (int i = 0; i < 10; i++) {}
      return (T) model;
    } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
      MainViewModel model = new MainViewModel(application);
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      return (T) model;
    } else if (modelClass.isAssignableFrom(MineViewModel.class)) {
      MineViewModel model = new MineViewModel(application);
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      return (T) model;
    } else if (modelClass.isAssignableFrom(SettingViewModel.class)){
      SettingViewModel model = new SettingViewModel(application);
      if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
      }
      return (T) model;
    }
    // Reached only when none of the ten branches match; the requested class name is appended to
    // the message so the failing type appears in the exception.
    IllegalArgumentException e =
        new IllegalArgumentException(unnamed.StringDecoder.decode("") + modelClass.getName());
    for (int i = 0; i < 10; i++) {}
    throw e;
  }
}
