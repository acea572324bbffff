package com.oblera.domain.messaging.database.typeconverter;

import java.util.Date;

/**
 * Room converter that stores dates as epoch milliseconds. Null passes through both ways.
 */
public class DateTypeConverter {

	public Date fromTimestamp(Long value) {
		return value == null ? null : new Date(value);
	}

	public Long dateToTimestamp(Date date) {
		return date == null ? null : date.getTime();
	}
}
