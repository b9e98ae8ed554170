/*
 * Keeps at most one pending edit per budget item id and lists the recorded items by edit type.
 * When an id already has an edit, OverwritePriority decides whether the new one replaces it.
 */
package com.melnoren.android.activities.firstsession

class BudgetItemEdits {
    private val edits: MutableMap<String, Pair<EditType, BudgetItemStub>> = mutableMapOf()

    fun clear() = edits.clear()

    fun created(item: BudgetItemStub) {
        record(item, EditType.CREATE)
    }

    fun updated(item: BudgetItemStub) {
        record(item, EditType.UPDATE)
    }

    fun deleted(item: BudgetItemStub) {
        record(item, EditType.DELETE)
    }

    private fun record(item: BudgetItemStub, editType: EditType) {
        val existing = edits[item.id]?.first
        if (OverwritePriority.shouldRecord(existing, editType)) {
            edits[item.id] = editType to item
        }
    }

    fun created(): List<BudgetItemStub> = find(EditType.CREATE)

    fun updated(): List<BudgetItemStub> = find(EditType.UPDATE)

    fun deleted(): List<BudgetItemStub> = find(EditType.DELETE)

    private fun find(editType: EditType) =
            edits.filterValues { it.first.equals(editType) }
                    .map { it.value.second }

    private enum class EditType {
        CREATE, UPDATE, DELETE
    }

    private object OverwritePriority {
        private val priority: List<EditType> = listOf(EditType.DELETE, EditType.CREATE, EditType.UPDATE)

        /**
         * A lower index wins. For example, created then updated stays CREATE with the first stub,
         * created then deleted becomes DELETE, and the same type twice keeps the earlier stub.
         */
        fun shouldRecord(existing: EditType?, incoming: EditType) = existing == null || priority.indexOf(existing) > priority.indexOf(incoming)
    }
}
