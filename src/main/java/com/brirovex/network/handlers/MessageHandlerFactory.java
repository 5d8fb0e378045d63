/*
 * An abstract class that declares no members.
 */
package com.brirovex.network.handlers;

public abstract class MessageHandlerFactory {
}
