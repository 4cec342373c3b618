package net.fennora.sytaren.weather.entity;

public class WeatherInfo {
}
