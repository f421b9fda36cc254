package com.ixtatia.mbappfamily.business.model.transactions.charging

/** A month of charging transactions, as [com.ixtatia.mbappfamily.business.TransactionsService] gives it; nothing reads its content. */
class ChargingTransactionsOverview
