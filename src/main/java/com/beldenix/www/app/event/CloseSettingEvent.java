/*
 * Empty class with no fields, so only its type carries meaning.
 */
package com.beldenix.www.app.event;

public class CloseSettingEvent {
}
