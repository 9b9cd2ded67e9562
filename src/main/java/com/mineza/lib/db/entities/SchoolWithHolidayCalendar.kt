package com.mineza.lib.db.entities

open class SchoolWithHolidayCalendar : School()
