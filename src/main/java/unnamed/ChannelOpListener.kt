/*
 * Class implementing ChannelOp, with no members of its own.
 */
package unnamed

class ChannelOpListener : ChannelOp
