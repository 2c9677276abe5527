/*
 * Class implementing ChannelEvent, with no members of its own.
 */
package unnamed

class ChannelEventSink : ChannelEvent
