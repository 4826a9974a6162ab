package com.milatro.app.data;

/**
 * Teaser of type "emergency". It carries only the fields of Teaser and does not override getData.
 */
public class EmergencyTeaser extends Teaser
{
}
