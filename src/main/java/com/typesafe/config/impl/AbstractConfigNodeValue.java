/*
 * Abstract subtype of AbstractConfigNode that adds no members.
 */
package com.typesafe.config.impl;

abstract class AbstractConfigNodeValue extends AbstractConfigNode {
}
