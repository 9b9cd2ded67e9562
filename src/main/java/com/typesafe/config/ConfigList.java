package com.typesafe.config;

import java.util.List;

/**
 * Subtype of {@link ConfigValue} representing a list value,
 * as in JSON's <code>[1,2,3]</code> syntax.
 */
public interface ConfigList extends List<ConfigValue>, ConfigValue {
    /**
     * See the {@link Config} interface docs for a description of the unwrap()
     * method. This method will return a list of unwrapped values, that is, the
     * result of calling ConfigValue.unwrapped() on each of the elements in
     * this list.
     *
     * @return this list converted to a list of plain values
     */
    List<Object> unwrapped();

    /**
     * @param origin replacement origin
     * @return new value with origin replaced
     */
	ConfigList withOrigin(ConfigOrigin origin);
}
