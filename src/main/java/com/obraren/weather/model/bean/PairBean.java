package com.obraren.weather.model.bean;

public class PairBean {
}
