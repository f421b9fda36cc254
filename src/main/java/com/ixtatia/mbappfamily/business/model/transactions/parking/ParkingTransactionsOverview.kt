package com.ixtatia.mbappfamily.business.model.transactions.parking

/** A month of parking transactions, as [com.ixtatia.mbappfamily.business.TransactionsService] gives it; nothing reads its content. */
class ParkingTransactionsOverview
