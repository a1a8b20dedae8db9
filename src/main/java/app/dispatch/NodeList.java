package app.dispatch;

import app.internal.ListNode;

/** The head of a job's list of nodes. */
public class NodeList extends ListNode {
}
