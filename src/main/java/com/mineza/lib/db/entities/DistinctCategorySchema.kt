package com.mineza.lib.db.entities

open class DistinctCategorySchema
